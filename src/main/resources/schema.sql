CREATE DATABASE IF NOT EXISTS oathkeeper;
USE oathkeeper;

CREATE TABLE IF NOT EXISTS incident (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id VARCHAR(64) NOT NULL,
    queue VARCHAR(64) NOT NULL,
    status VARCHAR(32) NOT NULL,
    created_at DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    sla_due_at DATETIME,
    promise_date DATETIME,
    promise_count INT NOT NULL DEFAULT 1
);

CREATE TABLE IF NOT EXISTS task (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    incident_id BIGINT,
    department VARCHAR(32) NOT NULL,
    assigned_to VARCHAR(32) NOT NULL,
    response_due_at DATETIME,
    resolution_due_at DATETIME,
    responded_at DATETIME,
    resolved_at DATETIME
);

CREATE TABLE IF NOT EXISTS callback (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_id VARCHAR(64) NOT NULL,
    campaign VARCHAR(64) NOT NULL,
    return_type VARCHAR(64),
    status VARCHAR(32) NOT NULL,
    attempts INT NOT NULL DEFAULT 0,
    scheduled_at DATETIME,
    updated_at DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);
