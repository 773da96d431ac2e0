-- Tables of the HR lookups and of the weather observations, with seed rows for the HR tables.
-- Loading it again keeps what is there.
CREATE TABLE IF NOT EXISTS regions (
	region_id integer PRIMARY KEY,
	region_name varchar(25)
);
CREATE TABLE IF NOT EXISTS countries (
	country_id char(2) PRIMARY KEY,
	country_name varchar(40),
	region_id integer REFERENCES regions
);
CREATE TABLE IF NOT EXISTS locations (
	location_id integer PRIMARY KEY,
	street_address varchar(40),
	postal_code varchar(12),
	city varchar(30) NOT NULL,
	state_province varchar(25),
	country_id char(2) REFERENCES countries
);
CREATE TABLE IF NOT EXISTS departments (
	department_id integer PRIMARY KEY,
	department_name varchar(30) NOT NULL,
	manager_id integer,
	location_id integer REFERENCES locations
);
CREATE TABLE IF NOT EXISTS jobs (
	job_id varchar(10) PRIMARY KEY,
	job_title varchar(35) NOT NULL,
	min_salary integer,
	max_salary integer
);
CREATE TABLE IF NOT EXISTS employees (
	employee_id integer PRIMARY KEY,
	first_name varchar(20),
	last_name varchar(25) NOT NULL,
	email varchar(25) NOT NULL,
	phone_number varchar(20),
	hire_date date NOT NULL,
	job_id varchar(10) NOT NULL REFERENCES jobs,
	manager_id integer REFERENCES employees,
	department_id integer REFERENCES departments
);
CREATE TABLE IF NOT EXISTS job_history (
	employee_id integer REFERENCES employees,
	start_date date,
	end_date date NOT NULL,
	job_id varchar(10) NOT NULL REFERENCES jobs,
	department_id integer REFERENCES departments,
	PRIMARY KEY (employee_id, start_date)
);
CREATE TABLE IF NOT EXISTS weather (
	id serial PRIMARY KEY,
	year integer NOT NULL,
	month integer NOT NULL,
	day integer NOT NULL,
	hour integer NOT NULL
);
CREATE TABLE IF NOT EXISTS weather_local (
	weather_id integer NOT NULL REFERENCES weather,
	stn_id integer,
	stn_nm varchar(50),
	icon varchar(20),
	description varchar(50),
	ta double precision,
	rn_hr1 double precision,
	sd_day double precision,
	w_date timestamp
);

INSERT INTO regions VALUES
	(1, 'Europe'), (2, 'Americas'), (3, 'Asia'), (4, 'Middle East and Africa')
	ON CONFLICT DO NOTHING;
INSERT INTO countries VALUES
	('KR', 'South Korea', 3), ('JP', 'Japan', 3), ('US', 'United States of America', 2),
	('CA', 'Canada', 2), ('DE', 'Germany', 1), ('EG', 'Egypt', 4)
	ON CONFLICT DO NOTHING;
INSERT INTO locations VALUES
	(1000, '12 Teheran-ro', '06236', 'Seoul', 'Seoul', 'KR'),
	(1100, '45 Haeundae-ro', '48099', 'Busan', 'Busan', 'KR'),
	(1200, '3 Marunouchi', '100-0005', 'Tokyo', 'Tokyo', 'JP'),
	(1300, '500 Market St', '94105', 'San Francisco', 'California', 'US'),
	(1400, '20 King St', 'M5H 1A1', 'Toronto', 'Ontario', 'CA')
	ON CONFLICT DO NOTHING;
INSERT INTO departments VALUES
	(10, 'Administration', 100, 1000), (20, 'Sales', 101, 1000), (30, 'Sales Support', 102, 1300),
	(40, 'Research', 103, 1200), (50, 'Shipping', NULL, 1100)
	ON CONFLICT DO NOTHING;
INSERT INTO jobs VALUES
	('AD_PRES', 'President', 20000, 40000), ('SA_MAN', 'Sales Manager', 10000, 20000),
	('SA_REP', 'Sales Representative', 6000, 12000), ('IT_PROG', 'Programmer', 4000, 10000),
	('ST_CLERK', 'Stock Clerk', 2000, 5000)
	ON CONFLICT DO NOTHING;
INSERT INTO employees VALUES
	(100, 'Minsu', 'Kim', 'MKIM', '010.1234.0100', '2010-01-15', 'AD_PRES', NULL, 10),
	(101, 'Jiyoung', 'Lee', 'JLEE', '010.1234.0101', '2012-03-01', 'SA_MAN', 100, 20),
	(102, 'Hana', 'Park', 'HPARK', '010.1234.0102', '2015-07-20', 'SA_REP', 101, 30),
	(103, 'Taro', 'Sato', 'TSATO', '81.3.5555.0103', '2016-11-01', 'IT_PROG', 100, 40),
	(104, 'Emma', 'Kimball', 'EKIMBALL', '1.415.555.0104', '2018-05-14', 'SA_REP', 101, 20),
	(105, 'Joon', 'Choi', 'JCHOI', '010.1234.0105', '2020-02-03', 'ST_CLERK', 100, 50)
	ON CONFLICT DO NOTHING;
INSERT INTO job_history VALUES
	(101, '2010-06-01', '2012-02-29', 'SA_REP', 20),
	(102, '2013-01-01', '2015-07-19', 'ST_CLERK', 50),
	(103, '2014-04-01', '2016-10-31', 'IT_PROG', 40),
	(104, '2016-01-01', '2018-05-13', 'ST_CLERK', 50)
	ON CONFLICT DO NOTHING;
